-- Sample dictionary: thirteen made-up entries in the schema of DictionaryDatabase (version 23).
-- Plain SQL statements, each ending with ";" at the end of a line. Whoever loads it (the server
-- replacement) runs them into a fresh SQLite file and then:
--   * gzips the `body` column of every row of `entries` (bodies are written here as plain text,
--     the app reads entries.body as gzip'd UTF-8, see GzipDecompressor),
--   * sets user_version and writes room_master_table itself (neither is in this file).
-- The first six tables are copied from DictionaryDatabase_Impl's CREATE statements, because Room
-- checks their columns; the others are only queried (EntryDao, the conjugation and flexion DAOs).
--
-- entries.body: the text EntryParser reads, one node a line ("KIND text", two spaces of
-- indentation per level; RUB names a rubric id, CG word class ids; %i %b %u %r %l are inline
-- styles). slug = entry in lower case without accents, hyphens as spaces; slug_reverse = slug
-- backwards; search_body = the body's texts the same way; heading = the word classes' abbreviations.
-- head_type: 1 normal, 4643 foreign word, 4644 symbol (HeadType). agreement_symbol and
-- orthographic_agreement_index.symbol: 1 spelling changed, 2 double spelling (AgreementSymbol).
-- flexions.type: 1 plural, 2 feminine, 3 feminine plural (FlexionType PLURAL, GENDER, GENDER_PLURAL).
-- conjugations.tense (ConjugationLayoutBuilder): indicative 1 present, 2 preterite perfect,
-- 3 preterite imperfect, 4 pluperfect, 5 future of the present, 6 future of the past; subjunctive
-- 7 present, 8 preterite imperfect, 9 future; imperative 10 affirmative, 11 negative.
--
-- Entries, numbered in the alphabetical order of their slugs (homonyms by number), as the
-- alphabetical list and letters_index expect: 1 bonito (adjective; flexions), 2 cantar (verb with
-- its conjugation), 3 casa (most used), 4 depressa (adverb), 5 falar (verb with its conjugation,
-- three categories, most used), 6 grana (slang), 7 ideia (orthographic agreement: formerly
-- idéia), 8 km (symbol), 9 manga (homonym 1, locutions, derived word), 10 manga (homonym 2),
-- 11 mangueira, 12 menino (most used, plural and feminine flexions), 13 software (foreign word).

CREATE TABLE IF NOT EXISTS `entries` (`id` INTEGER NOT NULL, `entry` TEXT NOT NULL, `entry_stylized` TEXT NOT NULL, `slug` TEXT NOT NULL, `slug_reverse` TEXT NOT NULL, `homonym` INTEGER, `orthoepy` TEXT, `word_class_ids` TEXT, `heading` TEXT, `body` BLOB NOT NULL, `search_body` TEXT NOT NULL, `head_type` INTEGER NOT NULL, `most_used` INTEGER NOT NULL, `agreement_symbol` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `word_classes` (`id` INTEGER NOT NULL, `abbreviation` TEXT NOT NULL, `whole` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `rubrics` (`id` INTEGER NOT NULL, `abbreviation` TEXT NOT NULL, `whole` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `letters_index` (`letter` TEXT NOT NULL, `entry_id` INTEGER NOT NULL, PRIMARY KEY(`letter`));
CREATE TABLE IF NOT EXISTS `flexions` (`id` INTEGER NOT NULL, `entry_head` TEXT NOT NULL, `entry_head_slug` TEXT NOT NULL, `flexion` TEXT NOT NULL, `flexion_slug` TEXT NOT NULL, `type` INTEGER NOT NULL, `homonym` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `conjugations` (`id` INTEGER NOT NULL, `infinitive` TEXT NOT NULL, `tense` INTEGER NOT NULL, `person` TEXT NOT NULL, `conjugation` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE VIRTUAL TABLE fts_entries USING fts4(entry, slug, slug_reverse, search_body);
CREATE TABLE orthographic_agreement_index (entry_id INTEGER NOT NULL, previous_spelling TEXT NOT NULL, rule TEXT NOT NULL, symbol INTEGER NOT NULL);
CREATE TABLE orthographic_rules (rule TEXT NOT NULL PRIMARY KEY, explanation TEXT NOT NULL);
CREATE TABLE most_used_words_index (entry_id INTEGER NOT NULL);
CREATE TABLE foreign_words_index (entry_id INTEGER NOT NULL);
CREATE TABLE slangs_index (entry_id INTEGER NOT NULL);
CREATE TABLE adjectives_index (entry_id INTEGER NOT NULL);
CREATE TABLE adverbs_index (entry_id INTEGER NOT NULL);
CREATE TABLE articles_index (entry_id INTEGER NOT NULL);
CREATE TABLE conjunctions_index (entry_id INTEGER NOT NULL);
CREATE TABLE composition_elements_index (entry_id INTEGER NOT NULL);
CREATE TABLE interjections_index (entry_id INTEGER NOT NULL);
CREATE TABLE numerals_index (entry_id INTEGER NOT NULL);
CREATE TABLE composition_elements_index_prefix (entry_id INTEGER NOT NULL);
CREATE TABLE prepositions_index (entry_id INTEGER NOT NULL);
CREATE TABLE pronouns_index (entry_id INTEGER NOT NULL);
CREATE TABLE nouns_index (entry_id INTEGER NOT NULL);
CREATE TABLE composition_elements_index_suffix (entry_id INTEGER NOT NULL);
CREATE TABLE verbs_index (entry_id INTEGER NOT NULL);
CREATE TABLE brasileirismo_index (entry_id INTEGER NOT NULL);
CREATE TABLE lusitanismo_index (entry_id INTEGER NOT NULL);
CREATE TABLE norte_index (entry_id INTEGER NOT NULL);
CREATE TABLE nordeste_index (entry_id INTEGER NOT NULL);
CREATE TABLE centro_oeste_index (entry_id INTEGER NOT NULL);
CREATE TABLE sul_index (entry_id INTEGER NOT NULL);
CREATE TABLE sudeste_index (entry_id INTEGER NOT NULL);

INSERT INTO word_classes VALUES (1, 'S. m.', 'Substantivo masculino');
INSERT INTO word_classes VALUES (2, 'S. f.', 'Substantivo feminino');
INSERT INTO word_classes VALUES (3, 'Adj.', 'Adjetivo');
INSERT INTO word_classes VALUES (4, 'V. t. d.', 'Verbo transitivo direto');
INSERT INTO word_classes VALUES (5, 'V. int.', 'Verbo intransitivo');
INSERT INTO word_classes VALUES (6, 'Adv.', 'Advérbio');
INSERT INTO word_classes VALUES (7, 'Símb.', 'Símbolo');
INSERT INTO rubrics VALUES (1, 'Fig.', 'Figurado');
INSERT INTO rubrics VALUES (2, 'Bot.', 'Botânica');
INSERT INTO rubrics VALUES (3, 'Bras.', 'Brasileirismo');
INSERT INTO rubrics VALUES (4, 'Fam.', 'Familiar');
INSERT INTO rubrics VALUES (5, 'Inform.', 'Informática');
INSERT INTO rubrics VALUES (6, 'Gír.', 'Gíria');

INSERT INTO entries VALUES (1, 'bonito', 'bonito', 'bonito', 'otinob', NULL, NULL, ',3,', 'Adj.',
'FNCT [bo-ni-to]
CG 3
DEF Agradável aos olhos; belo.
DEF Generoso, nobre.
  RUB 1
  EXAMPLE Foi um gesto bonito.
DERIVED bonitinho
  CG 3
  DEF Um tanto bonito; gracioso.',
'[bo ni to] agradavel aos olhos; belo. generoso, nobre. foi um gesto bonito. bonitinho um tanto bonito; gracioso.', 1, 0, NULL);

INSERT INTO entries VALUES (2, 'cantar', 'cantar', 'cantar', 'ratnac', NULL, NULL, ',4,', 'V. t. d.',
'FNCT [can-tar]
ETM Do lat. %icantare%i.
CG 4
  DEF Exprimir com a voz, em sons musicais.
    EXAMPLE Cantar uma canção.
  DEF Celebrar em verso; louvar.',
'[can tar] do lat. cantare. exprimir com a voz, em sons musicais. cantar uma cancao. celebrar em verso; louvar.', 1, 0, NULL);

INSERT INTO entries VALUES (3, 'casa', 'casa', 'casa', 'asac', NULL, NULL, ',2,', 'S. f.',
'FNCT [ca-sa]
ETM Do lat. %icasa%i.
CG 2
DEF Edifício onde se mora.
DEF Lar, família.
  RUB 1
LOCUTION Casa de ferreiro, espeto de pau.
  LOCUTION_DEF Falta uma coisa onde mais se espera achá-la.',
'[ca sa] do lat. casa. edificio onde se mora. lar, familia. casa de ferreiro, espeto de pau. falta uma coisa onde mais se espera acha la.', 1, 1, NULL);

INSERT INTO entries VALUES (4, 'depressa', 'depressa', 'depressa', 'asserped', NULL, NULL, ',6,', 'Adv.',
'CG 6
DEF Com rapidez, sem demora.
  EXAMPLE Saiu depressa.',
'com rapidez, sem demora. saiu depressa.', 1, 0, NULL);

INSERT INTO entries VALUES (5, 'falar', 'falar', 'falar', 'ralaf', NULL, NULL, ',4,5,1,', 'V. t. d. V. int. S. m.',
'FNCT [fa-lar]
ETM Do lat. %ifabulare%i.
CG 4
  DEF Exprimir por meio de palavras.
    EXAMPLE Falar a verdade.
  DEF Conhecer e usar uma língua.
    EXAMPLE Fala inglês e francês.
CG 5
  DEF Dizer palavras; conversar.
    EXAMPLE O menino ainda não fala.
  DEF Discursar em público.
  EXAMPLE Falou, falou e nada disse.
  SUBSCRIPTION (Dito popular.)
CG 1
  DEF O modo de falar próprio de uma região.
    RUB 3
  ACHEGA Pl.: %ifalares%i.
LOCUTION Falar pelos cotovelos.
  RUB 4
  LOCUTION_DEF Falar demais.
DERIVED falador
  CG 3
  DEF Que fala muito.',
'[fa lar] do lat. fabulare. exprimir por meio de palavras. falar a verdade. conhecer e usar uma lingua. fala ingles e frances. dizer palavras; conversar. o menino ainda nao fala. discursar em publico. falou, falou e nada disse. (dito popular.) o modo de falar proprio de uma regiao. pl.: falares. falar pelos cotovelos. falar demais. falador que fala muito.', 1, 1, NULL);

INSERT INTO entries VALUES (6, 'grana', 'grana', 'grana', 'anarg', NULL, NULL, ',2,', 'S. f.',
'ETM Do it. %igrana%i.
CG 2
DEF Dinheiro.
  RUB 3
  RUB 6
  EXAMPLE Estou sem grana.',
'do it. grana. dinheiro. estou sem grana.', 1, 0, NULL);

INSERT INTO entries VALUES (7, 'ideia', 'ideia', 'ideia', 'aiedi', NULL, NULL, ',2,', 'S. f.',
'FNCT [i-dei-a]
ETM Do gr. %iidéa%i, pelo lat. %iidea%i.
CG 2
DEF Representação mental de uma coisa.
DEF Plano, intenção.
  EXAMPLE Teve a ideia de viajar.',
'[i dei a] do gr. idea, pelo lat. idea. representacao mental de uma coisa. plano, intencao. teve a ideia de viajar.', 1, 0, 1);

INSERT INTO entries VALUES (8, 'km', 'km', 'km', 'mk', NULL, NULL, ',7,', 'Símb.',
'CG 7
DEF Símbolo de quilômetro.',
'simbolo de quilometro.', 4644, 0, NULL);

INSERT INTO entries VALUES (9, 'manga', 'manga', 'manga', 'agnam', 1, NULL, ',2,', 'S. f.',
'FNCT [man-ga]
ETM Do lat. %imanica%i.
CG 2
DEF Parte do vestuário que cobre o braço, total ou parcialmente.
  EXAMPLE Camisa de manga comprida.
DEF Tubo de lona ou de borracha por onde passa água.
  RUB 3
DEF Grande quantidade de gente ou de coisas que se movem juntas.
  RUB 1
  EXAMPLE Uma manga de gafanhotos.
LOCUTION Arregaçar as mangas.
  RUB 4
  LOCUTION_DEF Preparar-se para trabalhar com afinco.
LOCUTION Em mangas de camisa.
  LOCUTION_DEF Sem paletó.
  LOCUTION_DEF À vontade, sem cerimônia.
DERIVED mangote
  CG 1
  DEF Manga larga e curta.',
'[man ga] do lat. manica. parte do vestuario que cobre o braco, total ou parcialmente. camisa de manga comprida. tubo de lona ou de borracha por onde passa agua. grande quantidade de gente ou de coisas que se movem juntas. uma manga de gafanhotos. arregacar as mangas. preparar se para trabalhar com afinco. em mangas de camisa. sem paleto. a vontade, sem cerimonia. mangote manga larga e curta.', 1, 0, NULL);

INSERT INTO entries VALUES (10, 'manga', 'manga', 'manga', 'agnam', 2, NULL, ',2,', 'S. f.',
'ETM Do malaiala %imanga%i.
CG 2
  RUB 2
  DEF O fruto da mangueira, de polpa doce e perfumada.
  ACHEGA Há muitas variedades de manga no Brasil.',
'do malaiala manga. o fruto da mangueira, de polpa doce e perfumada. ha muitas variedades de manga no brasil.', 1, 0, NULL);

INSERT INTO entries VALUES (11, 'mangueira', 'mangueira', 'mangueira', 'arieugnam', NULL, NULL, ',2,', 'S. f.',
'CG 2
DEF Árvore que dá a manga.
  RUB 2
DEF Tubo flexível para levar água.',
'arvore que da a manga. tubo flexivel para levar agua.', 1, 0, NULL);

INSERT INTO entries VALUES (12, 'menino', 'menino', 'menino', 'oninem', NULL, NULL, ',1,', 'S. m.',
'FNCT [me-ni-no]
ETM Do lat. vulg. *%iminninu%i.
CG 1
DEF Criança do sexo masculino.
DEF Rapaz novo.
  RUB 4
  EXAMPLE Aquele menino já trabalha.
ACHEGA Fem.: %imenina%i.',
'[me ni no] do lat. vulg. *minninu. crianca do sexo masculino. rapaz novo. aquele menino ja trabalha. fem.: menina.', 1, 1, NULL);

INSERT INTO entries VALUES (13, 'software', 'software', 'software', 'erawtfos', NULL, NULL, ',1,', 'S. m.',
'FNCT [sóft-uér]
ETM Ingl.
CG 1
  RUB 5
  DEF Conjunto dos programas de um computador.',
'[soft uer] ingl. conjunto dos programas de um computador.', 4643, 0, NULL);

INSERT INTO fts_entries (docid, entry, slug, slug_reverse, search_body) SELECT id, entry, slug, slug_reverse, search_body FROM entries;
INSERT INTO letters_index VALUES ('b', 1);
INSERT INTO letters_index VALUES ('c', 2);
INSERT INTO letters_index VALUES ('d', 4);
INSERT INTO letters_index VALUES ('f', 5);
INSERT INTO letters_index VALUES ('g', 6);
INSERT INTO letters_index VALUES ('i', 7);
INSERT INTO letters_index VALUES ('k', 8);
INSERT INTO letters_index VALUES ('m', 9);
INSERT INTO letters_index VALUES ('s', 13);
INSERT INTO flexions VALUES (1, 'manga', 'manga', 'mangas', 'mangas', 1, NULL);
INSERT INTO flexions VALUES (2, 'menino', 'menino', 'meninos', 'meninos', 1, NULL);
INSERT INTO flexions VALUES (3, 'menino', 'menino', 'menina', 'menina', 2, NULL);
INSERT INTO flexions VALUES (4, 'menino', 'menino', 'meninas', 'meninas', 3, NULL);
INSERT INTO flexions VALUES (5, 'falar', 'falar', 'falares', 'falares', 1, NULL);
INSERT INTO flexions VALUES (6, 'bonito', 'bonito', 'bonitos', 'bonitos', 1, NULL);
INSERT INTO flexions VALUES (7, 'bonito', 'bonito', 'bonita', 'bonita', 2, NULL);
INSERT INTO flexions VALUES (8, 'bonito', 'bonito', 'bonitas', 'bonitas', 3, NULL);
INSERT INTO flexions VALUES (9, 'casa', 'casa', 'casas', 'casas', 1, NULL);
INSERT INTO flexions VALUES (10, 'mangueira', 'mangueira', 'mangueiras', 'mangueiras', 1, NULL);
INSERT INTO flexions VALUES (11, 'ideia', 'ideia', 'ideias', 'ideias', 1, NULL);
INSERT INTO conjugations VALUES (1, 'falar', 1, 'eu', 'falo'), (2, 'falar', 1, 'tu', 'falas'), (3, 'falar', 1, 'ele', 'fala'), (4, 'falar', 1, 'nós', 'falamos'), (5, 'falar', 1, 'vós', 'falais'), (6, 'falar', 1, 'eles', 'falam');
INSERT INTO conjugations VALUES (7, 'falar', 2, 'eu', 'falei'), (8, 'falar', 2, 'tu', 'falaste'), (9, 'falar', 2, 'ele', 'falou'), (10, 'falar', 2, 'nós', 'falamos'), (11, 'falar', 2, 'vós', 'falastes'), (12, 'falar', 2, 'eles', 'falaram');
INSERT INTO conjugations VALUES (13, 'falar', 3, 'eu', 'falava'), (14, 'falar', 3, 'tu', 'falavas'), (15, 'falar', 3, 'ele', 'falava'), (16, 'falar', 3, 'nós', 'falávamos'), (17, 'falar', 3, 'vós', 'faláveis'), (18, 'falar', 3, 'eles', 'falavam');
INSERT INTO conjugations VALUES (19, 'falar', 4, 'eu', 'falara'), (20, 'falar', 4, 'tu', 'falaras'), (21, 'falar', 4, 'ele', 'falara'), (22, 'falar', 4, 'nós', 'faláramos'), (23, 'falar', 4, 'vós', 'faláreis'), (24, 'falar', 4, 'eles', 'falaram');
INSERT INTO conjugations VALUES (25, 'falar', 5, 'eu', 'falarei'), (26, 'falar', 5, 'tu', 'falarás'), (27, 'falar', 5, 'ele', 'falará'), (28, 'falar', 5, 'nós', 'falaremos'), (29, 'falar', 5, 'vós', 'falareis'), (30, 'falar', 5, 'eles', 'falarão');
INSERT INTO conjugations VALUES (31, 'falar', 6, 'eu', 'falaria'), (32, 'falar', 6, 'tu', 'falarias'), (33, 'falar', 6, 'ele', 'falaria'), (34, 'falar', 6, 'nós', 'falaríamos'), (35, 'falar', 6, 'vós', 'falaríeis'), (36, 'falar', 6, 'eles', 'falariam');
INSERT INTO conjugations VALUES (37, 'falar', 7, 'eu', 'fale'), (38, 'falar', 7, 'tu', 'fales'), (39, 'falar', 7, 'ele', 'fale'), (40, 'falar', 7, 'nós', 'falemos'), (41, 'falar', 7, 'vós', 'faleis'), (42, 'falar', 7, 'eles', 'falem');
INSERT INTO conjugations VALUES (43, 'falar', 8, 'eu', 'falasse'), (44, 'falar', 8, 'tu', 'falasses'), (45, 'falar', 8, 'ele', 'falasse'), (46, 'falar', 8, 'nós', 'falássemos'), (47, 'falar', 8, 'vós', 'falásseis'), (48, 'falar', 8, 'eles', 'falassem');
INSERT INTO conjugations VALUES (49, 'falar', 9, 'eu', 'falar'), (50, 'falar', 9, 'tu', 'falares'), (51, 'falar', 9, 'ele', 'falar'), (52, 'falar', 9, 'nós', 'falarmos'), (53, 'falar', 9, 'vós', 'falardes'), (54, 'falar', 9, 'eles', 'falarem');
INSERT INTO conjugations VALUES (55, 'falar', 10, 'tu', 'fala'), (56, 'falar', 10, 'você', 'fale'), (57, 'falar', 10, 'nós', 'falemos'), (58, 'falar', 10, 'vós', 'falai'), (59, 'falar', 10, 'vocês', 'falem');
INSERT INTO conjugations VALUES (60, 'falar', 11, 'tu', 'não fales'), (61, 'falar', 11, 'você', 'não fale'), (62, 'falar', 11, 'nós', 'não falemos'), (63, 'falar', 11, 'vós', 'não faleis'), (64, 'falar', 11, 'vocês', 'não falem');
INSERT INTO conjugations VALUES (65, 'cantar', 1, 'eu', 'canto'), (66, 'cantar', 1, 'tu', 'cantas'), (67, 'cantar', 1, 'ele', 'canta'), (68, 'cantar', 1, 'nós', 'cantamos'), (69, 'cantar', 1, 'vós', 'cantais'), (70, 'cantar', 1, 'eles', 'cantam');
INSERT INTO conjugations VALUES (71, 'cantar', 2, 'eu', 'cantei'), (72, 'cantar', 2, 'tu', 'cantaste'), (73, 'cantar', 2, 'ele', 'cantou'), (74, 'cantar', 2, 'nós', 'cantamos'), (75, 'cantar', 2, 'vós', 'cantastes'), (76, 'cantar', 2, 'eles', 'cantaram');
INSERT INTO conjugations VALUES (77, 'cantar', 3, 'eu', 'cantava'), (78, 'cantar', 3, 'tu', 'cantavas'), (79, 'cantar', 3, 'ele', 'cantava'), (80, 'cantar', 3, 'nós', 'cantávamos'), (81, 'cantar', 3, 'vós', 'cantáveis'), (82, 'cantar', 3, 'eles', 'cantavam');
INSERT INTO conjugations VALUES (83, 'cantar', 4, 'eu', 'cantara'), (84, 'cantar', 4, 'tu', 'cantaras'), (85, 'cantar', 4, 'ele', 'cantara'), (86, 'cantar', 4, 'nós', 'cantáramos'), (87, 'cantar', 4, 'vós', 'cantáreis'), (88, 'cantar', 4, 'eles', 'cantaram');
INSERT INTO conjugations VALUES (89, 'cantar', 5, 'eu', 'cantarei'), (90, 'cantar', 5, 'tu', 'cantarás'), (91, 'cantar', 5, 'ele', 'cantará'), (92, 'cantar', 5, 'nós', 'cantaremos'), (93, 'cantar', 5, 'vós', 'cantareis'), (94, 'cantar', 5, 'eles', 'cantarão');
INSERT INTO conjugations VALUES (95, 'cantar', 6, 'eu', 'cantaria'), (96, 'cantar', 6, 'tu', 'cantarias'), (97, 'cantar', 6, 'ele', 'cantaria'), (98, 'cantar', 6, 'nós', 'cantaríamos'), (99, 'cantar', 6, 'vós', 'cantaríeis'), (100, 'cantar', 6, 'eles', 'cantariam');
INSERT INTO conjugations VALUES (101, 'cantar', 7, 'eu', 'cante'), (102, 'cantar', 7, 'tu', 'cantes'), (103, 'cantar', 7, 'ele', 'cante'), (104, 'cantar', 7, 'nós', 'cantemos'), (105, 'cantar', 7, 'vós', 'canteis'), (106, 'cantar', 7, 'eles', 'cantem');
INSERT INTO conjugations VALUES (107, 'cantar', 8, 'eu', 'cantasse'), (108, 'cantar', 8, 'tu', 'cantasses'), (109, 'cantar', 8, 'ele', 'cantasse'), (110, 'cantar', 8, 'nós', 'cantássemos'), (111, 'cantar', 8, 'vós', 'cantásseis'), (112, 'cantar', 8, 'eles', 'cantassem');
INSERT INTO conjugations VALUES (113, 'cantar', 9, 'eu', 'cantar'), (114, 'cantar', 9, 'tu', 'cantares'), (115, 'cantar', 9, 'ele', 'cantar'), (116, 'cantar', 9, 'nós', 'cantarmos'), (117, 'cantar', 9, 'vós', 'cantardes'), (118, 'cantar', 9, 'eles', 'cantarem');
INSERT INTO conjugations VALUES (119, 'cantar', 10, 'tu', 'canta'), (120, 'cantar', 10, 'você', 'cante'), (121, 'cantar', 10, 'nós', 'cantemos'), (122, 'cantar', 10, 'vós', 'cantai'), (123, 'cantar', 10, 'vocês', 'cantem');
INSERT INTO conjugations VALUES (124, 'cantar', 11, 'tu', 'não cantes'), (125, 'cantar', 11, 'você', 'não cante'), (126, 'cantar', 11, 'nós', 'não cantemos'), (127, 'cantar', 11, 'vós', 'não canteis'), (128, 'cantar', 11, 'vocês', 'não cantem');
INSERT INTO orthographic_rules VALUES ('Base IX, 3', 'Perdem o acento agudo os ditongos abertos éi e ói das palavras paroxítonas: ideia, heroico, assembleia.');
INSERT INTO orthographic_agreement_index VALUES (7, 'idéia', 'Base IX, 3', 1);
INSERT INTO most_used_words_index VALUES (3), (5), (12);
INSERT INTO foreign_words_index VALUES (13);
INSERT INTO slangs_index VALUES (6);
INSERT INTO adjectives_index VALUES (1);
INSERT INTO adverbs_index VALUES (4);
INSERT INTO nouns_index VALUES (3), (5), (6), (7), (9), (10), (11), (12), (13);
INSERT INTO verbs_index VALUES (2), (5);
INSERT INTO brasileirismo_index VALUES (6);
